/*
 * Interface with no members; MainModel implements it.
 */
package com.obvelor.qxl.main.mvp.contract;

public interface MainContract {
}
