/*
 * Holds no fields or methods; RegionPresenter keeps an instance of it.
 */
package com.obvelor.qxl.home.region.model;

public class RegionModel {
}
