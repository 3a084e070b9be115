package com.obvelor.qxl.common.models.httpmodele;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a pull-to-refresh list; result holds the items.
 */
public class RefreshListModel<T> implements Serializable {
    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
