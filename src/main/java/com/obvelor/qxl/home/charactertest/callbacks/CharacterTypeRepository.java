/*
 * Answer store contract: reset, save each answer's two types, read the last answer, and find a
 * type by name.
 */
package com.obvelor.qxl.home.charactertest.callbacks;

import com.obvelor.qxl.common.db.models.CharacterType;

public interface CharacterTypeRepository {

    void reset();

    void saveAnswer(String typeA, String typeB);

    String getLastAnswer();

    CharacterType findTypeByName(String name);
}
