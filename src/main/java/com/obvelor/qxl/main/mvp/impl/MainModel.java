/*
 * Creates a MainService through ApiServiceFactory when constructed. That service interface
 * declares no methods.
 */
package com.obvelor.qxl.main.mvp.impl;

import com.obvelor.qxl.common.account.impl.ApiServiceFactory;
import com.obvelor.qxl.main.mvp.contract.MainContract;
import com.obvelor.qxl.main.mvp.contract.ViewLifecycle;

public class MainModel implements MainContract {
	
	private ViewLifecycle view;
	
	private MainService service;

	public MainModel() {

		service = ApiServiceFactory.createService(MainService.class);
	}

	public interface MainService {
	}

}
