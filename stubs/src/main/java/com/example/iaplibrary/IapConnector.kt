// Stand-in for the billing library (not served): no store is reachable here, so nothing is ever bought and listPurchased answers empty.
package com.example.iaplibrary

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.PriceModel
import com.example.iaplibrary.model.TypeSub
import org.json.JSONArray

object IapConnector {
    private val products = ArrayList<IapModel>()
    private val prices = HashMap<String, String>()
    private val purchased = ArrayList<IapModel>()
    private val listeners = ArrayList<SubscribeInterface>()
    private val _listPurchased = MutableLiveData<List<IapModel>?>(null)

    /**
     * Null until initIap has read the products, then the products bought (none, with no store).
     */
    val listPurchased: LiveData<List<IapModel>?> = _listPurchased

    /**
     * Reads the product ids from the asset file (a JSON array of {productId, type, price}: the
     * price is what the store would list). With no store to ask, the purchase list is known at
     * once: empty. timeout and isDebug have nothing to act on.
     */
    fun initIap(context: Context, fileName: String, timeout: Long, isDebug: Boolean) {
        val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        products.clear()
        prices.clear()
        purchased.clear()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            products.add(IapModel(item.getString("productId"), item.optString("type")))
            item.optString("price").takeIf { it.isNotEmpty() }?.let { prices[item.getString("productId")] = it }
        }
        // set at once (initIap runs on the main thread): a posted value is lost if the main looper
        // is reset before it runs, and LiveData then never posts again
        _listPurchased.value = purchased.toList()
    }

    fun getAllProductModel(): List<IapModel> = products.toList()

    fun addIAPListener(listener: SubscribeInterface) {
        listeners.add(listener)
    }

    fun removeIAPListener(listener: SubscribeInterface) {
        listeners.remove(listener)
    }

    /**
     * There is no store to buy from: every listener gets subscribeError.
     */
    fun buyIap(activity: Activity, productId: String, typeSub: TypeSub) {
        val error = if (products.none { it.productId == productId }) "unknown product $productId"
        else "billing unavailable"
        listeners.toList().forEach { it.subscribeError(error) }
    }

    /** No sale offers are listed. */
    fun subSaleInformation(productId: String): PriceModel? = null

    /** The listed price of a subscription ("subs"); null for other products or with no price. */
    fun subBaseInformation(productId: String): PriceModel? = priceOf(productId, "subs")

    /** The listed price of a one-time product ("inapp"). */
    fun inAppInformation(productId: String): PriceModel? = priceOf(productId, "inapp")

    private fun priceOf(productId: String, type: String): PriceModel? =
        products.firstOrNull { it.productId == productId && it.type == type }
            ?.let { prices[it.productId] }?.let { PriceModel(it) }

    /**
     * For tests only (the program never calls it): records a purchase of a known product as the
     * store would, updating listPurchased and telling the listeners.
     */
    fun purchaseForTest(productId: String) {
        val product = products.first { it.productId == productId }
        purchased.add(product)
        _listPurchased.postValue(purchased.toList())
        listeners.toList().forEach { it.subscribeSuccess(product) }
    }
}
