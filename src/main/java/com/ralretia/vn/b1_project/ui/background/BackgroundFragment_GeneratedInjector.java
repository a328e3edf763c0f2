/*
 * Hilt entry point installed in the fragment component; its one method lets the component inject
 * BackgroundFragment's dependencies into a fragment instance.
 */
package com.ralretia.vn.b1_project.ui.background;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackgroundFragment_GeneratedInjector {
  void injectBackgroundFragment(BackgroundFragment backgroundFragment);
}
