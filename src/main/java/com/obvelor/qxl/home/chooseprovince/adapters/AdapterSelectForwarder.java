/*
 * Forwards a row click from a ViewHolder to its SimpleAdapter, so every holder shares one
 * selection path.
 */
package com.obvelor.qxl.home.chooseprovince.adapters;

class AdapterSelectForwarder implements SimpleAdapter.SelectListener {
    final SimpleAdapter adapter;

    AdapterSelectForwarder(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelect(Object child) {
        adapter.selected = child;
        // Every row rebinds so the old highlight clears, then the outside listener, if set, gets
        // the item.
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onSelect(child);
        }
    }
}
