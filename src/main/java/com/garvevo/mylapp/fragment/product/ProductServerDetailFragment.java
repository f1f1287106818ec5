/*
 * Shows a static layout; it only supplies that layout and a plain HttpRequest to BaseFragment and
 * starts no requests.
 */
package com.garvevo.mylapp.fragment.product;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpRequest;

public class ProductServerDetailFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.product_server_detaillayout;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

}
