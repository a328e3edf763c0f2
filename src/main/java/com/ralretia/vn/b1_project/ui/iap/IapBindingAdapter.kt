/*
 * Data-binding adapters that style an in-app purchase item and fill its price text from product
 * details looked up through IapConnector by product id. Each price adapter writes text only when a
 * lookup returns non-null, so otherwise the view keeps its previous text.
 */
package com.ralretia.vn.b1_project.ui.iap

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.example.iaplibrary.IapConnector
import com.ralretia.vn.b1_project.R

@BindingAdapter("iapSelect", "idIap")
fun View.setBackgroundItemIap(iapSelect: String, idIap: String) {
    // The selected background applies only when the bound selected id exactly equals this item's
    // id.
    background = if (iapSelect == idIap) {
        resources.getDrawable(R.drawable.bg_select_iap_45sdp)
    } else {
        resources.getDrawable(R.drawable.bg_radius_iap_45sdp)
    }
}

@BindingAdapter("showPriceUnderlinedIap")
fun View.setShowPriceUnderlinedIap(idIap: String) {
    // Hidden first, so a product without sale details stays hidden.
    visibility = View.GONE
    IapConnector.subSaleInformation(idIap)?.let { subSale ->
        visibility = View.VISIBLE
    }
}

@BindingAdapter("idIapPriceSale")
fun TextView.setPriceIapSale(idIap: String) {
    // The sale price wins, and the base price is used only when there is no sale entry.
    IapConnector.subSaleInformation(idIap)?.let { subSale ->
        text = subSale.formattedPrice
    } ?: IapConnector.subBaseInformation(idIap)?.let { subBase ->
        text = subBase.formattedPrice
    }
}

@BindingAdapter("idIapPriceInApp")
fun TextView.setPriceIapInApp(idIap: String) {
    IapConnector.inAppInformation(idIap)?.let { inApp ->
        text = inApp.formattedPrice
    }
}

@BindingAdapter("idIapPriceBase")
fun TextView.setIdIapPriceBase(idIap: String) {
    IapConnector.subBaseInformation(idIap)?.let { subBase ->
        text = subBase.formattedPrice
    }
}

@BindingAdapter("idIapDescription")
fun TextView.setIdIapDescription(idIap: String) {

}
