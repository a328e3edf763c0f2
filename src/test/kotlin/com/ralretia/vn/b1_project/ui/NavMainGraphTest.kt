/*
 * Checks the main navigation graph without making any fragments. Each case builds a new
 * NavController whose "fragment" navigator only records destinations, inflates
 * R.navigation.nav_main, fires the safe-args directions the screens use and compares the
 * destination id reached. One test follows the splash's three exits and checks that the splash
 * leaves the back stack. The other puts the controller on each source screen with one shared
 * argument bundle, fires that screen's action and checks the landing id. It then reads the speed
 * screen's argument back through SpeedFragmentArgs. A controller is never reused, so back stacks
 * never carry over from one case to the next.
 */
package com.ralretia.vn.b1_project.ui

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.background.BackgroundFragmentDirections
import com.ralretia.vn.b1_project.ui.choose_category.ChooseCategoryFragmentDirections
import com.ralretia.vn.b1_project.ui.create_animation.CreateAnimationFragmentDirections
import com.ralretia.vn.b1_project.ui.draw.DrawFragmentDirections
import com.ralretia.vn.b1_project.ui.export_done.ExportDoneFragmentDirections
import com.ralretia.vn.b1_project.ui.home.HomeFragmentDirections
import com.ralretia.vn.b1_project.ui.iap.IapFragmentDirections
import com.ralretia.vn.b1_project.ui.music.AddMusicFragmentDirections
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationFragmentDirections
import com.ralretia.vn.b1_project.ui.onboarding.OnboardingFragmentDirections
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationFragmentDirections
import com.ralretia.vn.b1_project.ui.rendering.RenderingFragmentDirections
import com.ralretia.vn.b1_project.ui.setting.SettingFragmentDirections
import com.ralretia.vn.b1_project.ui.speed.SpeedFragmentArgs
import com.ralretia.vn.b1_project.ui.splash.SplashFragmentDirections
import com.ralretia.vn.b1_project.ui.template.TemplateFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The graph MainActivity hosts, read with a navigator that only keeps the back stack (no
 * fragments are made), against the safe-args classes the screens navigate with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavMainGraphTest {
    /**
     * The name must be "fragment": the graph's fragment destinations are looked up by that
     * navigator name, and a NavController built from a context has none registered, so setGraph
     * could not inflate them without this.
     */
    @Navigator.Name("fragment")
    private class StackOnlyNavigator : Navigator<NavDestination>() {
        /**
         * No navigate override is given, so the base Navigator's behaviour runs and nothing is
         * displayed; the controller's back stack still changes, and that is all the assertions
         * read.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The navigator must be added before setGraph, because setGraph inflates the graph and moves
     * to its start destination at once.
     */
    private fun controller() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(StackOnlyNavigator())
        setGraph(R.navigation.nav_main)
    }

    @Test
    fun splashStartsAndLeavesTheStackOnEachOfItsRoutes() {
        // Each pair is one action the splash can take and the id it must land on.
        val routes = listOf(
            SplashFragmentDirections.actionSplashFragmentToLanguageFragment() to R.id.languageFragment,
            SplashFragmentDirections.actionSplashFragmentToOnboardingFragment() to R.id.onboardingFragment,
            SplashFragmentDirections.actionSplashFragmentToHomeFragment() to R.id.homeFragment,
        )
        // A new controller per route means every route starts from the splash again, not from
        // where the previous route landed.
        for ((direction, destination) in routes) {
            val nav = controller()
            // The graph's start destination must be the splash screen.
            assertEquals(R.id.splashFragment, nav.currentDestination?.id)
            nav.navigate(direction)
            assertEquals(destination, nav.currentDestination?.id)
            // A null previous entry means the action removed the splash from the back stack, so
            // back from the landing screen cannot return to the splash.
            assertNull("splash stays under ${nav.currentDestination}", nav.previousBackStackEntry)
        }
    }

    @Test
    fun everyActionTheScreensCallLeadsFromItsScreenToItsTarget() {
        // One bundle holds every argument name any source screen might declare, so navigating to a
        // screen by id gives it values whatever it needs; keys a screen does not declare are just
        // carried along.
        val args = Bundle().apply {
            putString("categoryid", "c"); putInt("fps", 8); putInt("width", 9); putInt("height", 16)
            putInt("color", 0); putString("pathBackground", ""); putInt("ratioWidth", 9)
            putInt("ratioHeight", 16); putString("pathImage", "p"); putBoolean("isUsedTemplate", false)
            putString("id", ""); putString("name", "n"); putString("path", "p")
            putBoolean("isDevice", true); putString("idProject", "i"); putBoolean("isExportVideo", true)
            putString("pathFile", "f"); putString("textDescription", "t"); putString("pathVideo", "v")
            putInt("navTo", 0)
        }
        // Each triple is the source screen, the action that screen calls, and the expected target
        // id; actions that take arguments get sample values.
        val actions: List<Triple<Int, NavDirections, Int>> = listOf(
            Triple(R.id.settingFragment, SettingFragmentDirections.actionSettingFragmentToLanguageFragment(), R.id.languageFragment),
            Triple(R.id.onboardingFragment, OnboardingFragmentDirections.actionOnboardingFragmentToChooseCategoryFragment(), R.id.chooseCategoryFragment),
            Triple(R.id.onboardingFragment, OnboardingFragmentDirections.actionOnboardingFragmentToHomeFragment(), R.id.homeFragment),
            Triple(R.id.onboardingFragment, OnboardingFragmentDirections.actionOnboardingFragmentToIapFragment(1), R.id.iapFragment),
            Triple(R.id.chooseCategoryFragment, ChooseCategoryFragmentDirections.actionChooseCategoryFragmentToHomeFragment(), R.id.homeFragment),
            Triple(R.id.chooseCategoryFragment, ChooseCategoryFragmentDirections.actionChooseCategoryFragmentToIapFragment(1), R.id.iapFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToSettingFragment(), R.id.settingFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToTemplateFragment("c"), R.id.templateFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToDrawFragment(true, "t"), R.id.drawFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToCreateAnimationFragment(), R.id.createAnimationFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToMyCreationFragment(), R.id.myCreationFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToIapFragment(0), R.id.iapFragment),
            Triple(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToExitFragment(), R.id.exitFragment),
            Triple(R.id.templateFragment, TemplateFragmentDirections.actionTemplateFragmentToDrawFragment(true, "t"), R.id.drawFragment),
            Triple(R.id.templateFragment, TemplateFragmentDirections.actionTemplateFragmentToIapFragment(0), R.id.iapFragment),
            Triple(R.id.createAnimationFragment, CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSpeedFragment(12), R.id.speedFragment),
            Triple(R.id.createAnimationFragment, CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSizeOutputFragment(9, 16), R.id.sizeOutputFragment),
            Triple(R.id.createAnimationFragment, CreateAnimationFragmentDirections.actionCreateAnimationFragmentToBackgroundFragment(0, "", 9, 16), R.id.backgroundFragment),
            Triple(R.id.createAnimationFragment, CreateAnimationFragmentDirections.actionCreateAnimationFragmentToDrawFragment(false, ""), R.id.drawFragment),
            Triple(R.id.backgroundFragment, BackgroundFragmentDirections.actionBackgroundFragmentToCropBackgroundFragment("p", 9, 16), R.id.cropBackgroundFragment),
            Triple(R.id.drawFragment, DrawFragmentDirections.actionDrawFragmentToPreviewAnimationFragment(), R.id.previewAnimationFragment),
            Triple(R.id.drawFragment, DrawFragmentDirections.actionDrawFragmentToRenderingFragment("i", true), R.id.renderingFragment),
            Triple(R.id.drawFragment, DrawFragmentDirections.actionDrawFragmentToAddMusicFragment(), R.id.addMusicFragment),
            Triple(R.id.drawFragment, DrawFragmentDirections.actionDrawFragmentToSelectImportPhotoFragment(), R.id.selectImportPhotoFragment),
            Triple(R.id.drawFragment, DrawFragmentDirections.actionDrawFragmentToIapFragment(2), R.id.iapFragment),
            Triple(R.id.addMusicFragment, AddMusicFragmentDirections.actionAddMusicFragmentToMusicCutFragment("n", "p", true), R.id.musicCutFragment),
            Triple(R.id.addMusicFragment, AddMusicFragmentDirections.actionAddMusicFragmentToIapFragment(0), R.id.iapFragment),
            Triple(R.id.previewAnimationFragment, PreviewAnimationFragmentDirections.actionPreviewAnimationFragmentToRenderingFragment("i", false), R.id.renderingFragment),
            Triple(R.id.iapFragment, IapFragmentDirections.actionIapFragmentToHomeFragment(), R.id.homeFragment),
            Triple(R.id.iapFragment, IapFragmentDirections.actionIapFragmentToPreviewAnimationFragment(), R.id.previewAnimationFragment),
            Triple(R.id.renderingFragment, RenderingFragmentDirections.actionRenderingFragmentToExportDoneFragment("f", "t"), R.id.exportDoneFragment),
            Triple(R.id.exportDoneFragment, ExportDoneFragmentDirections.actionExportDoneFragmentToHomeFragment(), R.id.homeFragment),
            Triple(R.id.exportDoneFragment, ExportDoneFragmentDirections.actionExportDoneFragmentToTemplateFragment(""), R.id.templateFragment),
            Triple(R.id.myCreationFragment, MyCreationFragmentDirections.actionMyCreationFragmentToViewVideoFragment("v"), R.id.viewVideoFragment),
            Triple(R.id.myCreationFragment, MyCreationFragmentDirections.actionMyCreationFragmentToDrawFragment(false, "i"), R.id.drawFragment),
        )
        // navigate(from, args) first puts the source screen on top by id, because an action id is
        // resolved from the current destination, and an action fired from the wrong screen may not
        // be found.
        for ((from, direction, to) in actions) {
            val nav = controller()
            nav.navigate(from, args)
            nav.navigate(direction)
            // The direction's toString is the failure message, so a failure names the action that
            // went astray.
            assertEquals("$direction", to, nav.currentDestination?.id)
        }
        // what the set-up screen sends is what the speed screen reads
        val nav = controller()
        nav.navigate(R.id.createAnimationFragment)
        nav.navigate(CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSpeedFragment(12))
        // The direction writes fps as 12, and SpeedFragmentArgs must read 12 back from the
        // back-stack entry's arguments, so the argument name and type agree on both sides.
        assertEquals(12, SpeedFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).fps)
    }
}
