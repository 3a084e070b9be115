/*
 * Declares no methods; RegionService implements it as the region data source.
 */
package com.obvelor.qxl.home.region.contract;

public interface RegionRepository {
}
