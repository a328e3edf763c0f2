/*
 * Shows a purchase screen where the user picks a weekly or lifetime product and buys it through
 * IapConnector. The chosen product id is kept in viewModel.iapSelect: the two plan click handlers
 * write it and the buy button reads it. onViewReady registers a subscription listener and asks for
 * the product models, and onDestroy removes that listener. On a successful purchase the listener
 * sets premium, switches off the ad flags and goes to args.navTo. The close button goes to the
 * same place.
 */
package com.ralretia.vn.b1_project.ui.iap

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.android.fullhd.adssdk.AdsSDK
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.TypeSub
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentIapBinding
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.common.utils.openBrowser
import com.ralretia.vn.common.utils.safeCall
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class IapFragment : Hilt_IapFragment<FragmentIapBinding, IapNavigation>() {
    /**
     * navTo is read by both the close handler and the purchase-success path, so both leave the
     * screen for the same destination.
     */
    val args: IapFragmentArgs by navArgs()
    val viewModel: IapViewModel by viewModels()


    override val navigation = IapNavigation(this)
    override fun getLayoutId(): Int {
        return R.layout.fragment_iap
    }

    override fun onViewReady() {
        binding.iapViewModel = viewModel
        // Registered before the product request so callbacks from that request find a listener. It
        // stays registered until onDestroy.
        IapConnector.addIAPListener(iapListener)
        IapConnector.getAllProductModel()
        // The terms phrase is coloured and opens the policy page when tapped; its click unit is
        // bound to the same TextView it decorates. After a line break come the auto-renew notice
        // and a coloured restore phrase.
        binding.tvDescriptionTerm.text = SimplifySpanBuild()
            .append(getString(R.string.by_subscribing_you_agree_to))
            .append(" ")
            .append(
                SpecialTextUnit(
                    getString(R.string.term_and_conditions),
                    ContextCompat.getColor(requireContext(), R.color.Black_01)
                ).setClickableUnit(
                    SpecialClickableUnit(
                        binding.tvDescriptionTerm
                    ) { _, _ ->
                        requireContext().openBrowser("https://apps.example/policy.html")
                    }
                )
            )
            .append("\n")
            .append(getString(R.string.subscriptions_will_be_auto_renew_cancel_anytime))
            .append(
                SpecialTextUnit(
                    getString(R.string.restore),
                    ContextCompat.getColor(requireContext(), R.color.Black_01)
                )
            )
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed in onDestroy, not onDestroyView, so the listener lives as long as the fragment,
        // not just its view.
        IapConnector.removeIAPListener(iapListener)
    }

    override fun initListener() {
        binding.tvGetItNow.setPreventDoubleClick {
            // If no plan has been chosen, iapSelect is null and the tap does nothing. The same
            // happens when the fragment is detached and activity is null.
            viewModel.iapSelect.value?.let { id ->
                activity?.let {
                    IapConnector.buyIap(it, id, TypeSub.Sale)
                }
            }

        }

        // The plan cards only record which product id to buy; the purchase itself starts from
        // tvGetItNow.
        binding.setClickWeekly {
            viewModel.iapSelect.value = "id_weekly"
        }
        binding.setClickLifeTime {
            viewModel.iapSelect.value = "id_lifetime"
        }

        setBackPressListener(binding.imvCancel) {
            navigation.navToScreen(args.navTo)
        }
    }

    override fun observersData() {
    }

    override fun screenName(): String? {
        return null
    }

    private val iapListener = object : SubscribeInterface {
        override fun subscribeSuccess(productModel: IapModel) {
            // Runs on the Main dispatcher so that the flag changes and the navigation happen on
            // the main thread, whichever thread the callback arrives on.
            CoroutineScope(Dispatchers.Main).launch {
                // Unlock premium and turn off every ad format after a successful purchase
                safeCall {
                    Constants.premium = true
                    AdsSDK.enableNative = false
                    AdsSDK.enableInter = false

                    AdsSDK.enableOpenAds = false
                    AdsSDK.enableRewarded = false
                    AdsSDK.enableBanner = false
                    // Navigation comes after the flags are set, so the next screen already sees
                    // the premium state.
                    navigation.navToScreen(args.navTo)
                }
            }


        }

        override fun subscribeError(error: String) {

        }
    }

    companion object {
        val NAV_DEFAULT = 0
        val NAV_TO_HOME = 1
        val NAV_TO_PREVIEW = 2
    }

}
