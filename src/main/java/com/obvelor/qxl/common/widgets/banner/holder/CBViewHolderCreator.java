package com.obvelor.qxl.common.widgets.banner.holder;

/** Gives a new Holder for each banner page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
