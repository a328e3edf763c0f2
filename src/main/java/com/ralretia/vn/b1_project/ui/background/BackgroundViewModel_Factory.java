package com.ralretia.vn.b1_project.ui.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundViewModel_Factory implements Factory<BackgroundViewModel> {
  @Override
  public BackgroundViewModel get() {
    return newInstance();
  }

  public static BackgroundViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundViewModel newInstance() {
    return new BackgroundViewModel();
  }

  private static final class InstanceHolder {
    private static final BackgroundViewModel_Factory INSTANCE = new BackgroundViewModel_Factory();
  }
}
