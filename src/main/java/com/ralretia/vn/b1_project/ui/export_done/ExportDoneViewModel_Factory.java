/*
 * Supplies ExportDoneViewModel instances to Dagger through one shared factory; get and newInstance
 * call the no-argument constructor, so each call returns a new view model.
 */
package com.ralretia.vn.b1_project.ui.export_done;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExportDoneViewModel_Factory implements Factory<ExportDoneViewModel> {
  @Override
  public ExportDoneViewModel get() {
    return newInstance();
  }

  public static ExportDoneViewModel_Factory create() {
    // The holder defers creating the single factory until its first use.
    return InstanceHolder.INSTANCE;
  }

  public static ExportDoneViewModel newInstance() {
    return new ExportDoneViewModel();
  }

  private static final class InstanceHolder {
    private static final ExportDoneViewModel_Factory INSTANCE = new ExportDoneViewModel_Factory();
  }
}
