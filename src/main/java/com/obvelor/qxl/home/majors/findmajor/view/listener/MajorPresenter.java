package com.obvelor.qxl.home.majors.findmajor.view.listener;

/**
 * Find-major presenter: loads the top major types of a level (1 本科, 2 专科) and the types and
 * majors under a parent type.
 */
public interface MajorPresenter {
    void onAttach();

    void onDetach();

    void loadMajors();

    void loadTopMajorTypes(int type);

    void loadMajorsByType(int type, int parentId);
}
