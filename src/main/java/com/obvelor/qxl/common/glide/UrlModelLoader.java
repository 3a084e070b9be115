/*
 * Glide stream loader that asks a GlideModuleConfig.UrlBuilder model for a URL sized to the load's
 * target.
 */
package com.obvelor.qxl.common.glide;

import android.content.Context;

public class UrlModelLoader extends com.bumptech.glide.load.model.stream.BaseGlideUrlLoader {

    @Override
    protected String getUrl(Object model, int width, int height) {
        // Any model that is not a UrlBuilder fails here with ClassCastException.
        return resolveUrl((GlideModuleConfig.UrlBuilder) model, width, height);
    }

    public UrlModelLoader(Context context) {
        super(context);
    }

    protected String resolveUrl(GlideModuleConfig.UrlBuilder model, int width, int height) {
        return model.buildUrl(width, height);
    }


}
