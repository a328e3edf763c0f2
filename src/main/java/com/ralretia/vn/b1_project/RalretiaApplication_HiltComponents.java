/*
 * Declares the nested Dagger component tree that Hilt uses to inject this app, from the
 * application-wide root down to activities, fragments, views, services and view models. SingletonC
 * is the root; each child is reached only through a small module that binds the child's own
 * Builder to Hilt's generic builder interface. Hilt's component managers hold only those generic
 * interfaces, which they get through the entry-point interfaces each parent implements, and use
 * them to build children. Children must be built in order: singleton, then retained or service,
 * then activity or view model, then fragment or view, then view-with-fragment. A child sees every
 * binding of its ancestors but none of its siblings'.
 */
package com.ralretia.vn.b1_project;

import com.ralretia.vn.b1_project.ui.MainActivity_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.background.BackgroundFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.background.BackgroundViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.background.color.BackgroundColorViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.background.sample.BackgroundSampleFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.background.sample.BackgroundSampleViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.choose_category.ChooseCategoryFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.choose_category.ChooseCategoryViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.create_animation.CreateAnimationFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.create_animation.CreateAnimationViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.crop_background.CropBackgroundViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.draw.DrawFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.draw.DrawViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.exit.ExitFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.exit.ExitViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.export_done.ExportDoneFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.export_done.ExportDoneViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.home.HomeFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.home.HomeViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.iap.IapFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.iap.IapViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.language.LanguageFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.language.LanguageViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.music.AddMusicFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.music.AddMusicViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.music.your_phone.AddMusicYourPhoneFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.music.your_phone.AddMusicYourPhoneViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.music_cut.MusicCutViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.my_creation.preview_file_save.ViewVideoViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.onboarding.OnboardingViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.policy.PolicyFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.policy.PolicyViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.rendering.RenderingFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.rendering.RenderingViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.select_import_photo.SelectImportPhotoFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.select_import_photo.SelectImportPhotoViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.setting.SettingFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.setting.SettingViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.size_output.SizeOutputViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.speed.SpeedViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.splash.SplashFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.splash.SplashViewModel_HiltModules;
import com.ralretia.vn.b1_project.ui.template.TemplateFragment_GeneratedInjector;
import com.ralretia.vn.b1_project.ui.template.TemplateViewModel_HiltModules;
import com.ralretia.vn.resource_di.di.MappersModule;
import com.ralretia.vn.resource_di.di.NetworkModule;
import com.ralretia.vn.resource_di.di.RepositoriesModule;
import com.ralretia.vn.resource_di.di.UseCasesModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only holds the nested component and module declarations; nothing reads or writes state on this
 * class itself.
 */
public final class RalretiaApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, so the nested types are its
   * only use.
   */
  private RalretiaApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          NetworkModule.class,
          RepositoriesModule.class,
          UseCasesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RalretiaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity graph, built from ActivityRetainedC through ActivityCBuilderModule, so it can use
   * retained and singleton bindings. Its module list brings in the default view-model factory
   * setup and the builder modules for FragmentC and ViewC, the only children it has.
   * MainActivity_GeneratedInjector is the sole injector it implements, so only that activity type
   * is members-injected here. A new activity type would need its injector interface added to this
   * list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity manager sees this builder only as ActivityComponentBuilder, through the
    // binding in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Graph for views tied to a fragment; it is a child of FragmentC, not of ActivityC. It installs
   * no modules of its own, so it only re-exposes the fragment, activity, retained and singleton
   * bindings above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached as ViewWithFragmentComponentBuilder through the binding in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Declaring ViewWithFragmentC in subcomponents makes Dagger offer its Builder inside whatever
   * component installs this module; only FragmentC installs it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's interface; FragmentC reads that interface through
     * its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-fragment graph, a child of ActivityC, so a fragment can inject its activity's bindings as
   * well as retained and singleton ones. Each *_GeneratedInjector it implements provides the
   * members-injection method for one fragment class; a fragment missing from this list cannot be
   * injected through this component. Some view models listed in ViewModelC, such as the speed,
   * crop-background or music-cut ones, have no matching fragment injector here, which is allowed
   * because view models are built by ViewModelC. DefaultViewModelFactories.FragmentEntryPoint lets
   * fragments get the Hilt view-model factory from this graph.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BackgroundFragment_GeneratedInjector,
      BackgroundGalleryFragment_GeneratedInjector,
      BackgroundSampleFragment_GeneratedInjector,
      ChooseCategoryFragment_GeneratedInjector,
      CreateAnimationFragment_GeneratedInjector,
      DrawFragment_GeneratedInjector,
      ExitFragment_GeneratedInjector,
      ExportDoneFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IapFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      AddMusicFragment_GeneratedInjector,
      AddMusicTemplateFragment_GeneratedInjector,
      AddMusicYourPhoneFragment_GeneratedInjector,
      MyCreationFragment_GeneratedInjector,
      SaveProjectFragment_GeneratedInjector,
      YourVideoFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PolicyFragment_GeneratedInjector,
      PreviewAnimationFragment_GeneratedInjector,
      RenderingFragment_GeneratedInjector,
      SelectImportPhotoFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TemplateFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC reaches this through FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    // typed only as FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of ActivityC and of nothing else.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the concrete FragmentC builder to the generic type that the fragment manager asks for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Graph for views hosted directly by an activity, with no fragment in between. It is a child of
   * ActivityC and adds no modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, under the
     * generic ViewComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityC, so plain views cannot reach fragment bindings; views inside
   * fragments use ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the concrete ViewC builder to the generic interface the view manager holds.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Graph that builds view models. Its builder module is installed in ActivityRetainedC, so it is
   * a sibling of ActivityC: view models can inject retained and singleton bindings but nothing
   * scoped to an activity, fragment or view. Each BindsModule contributes one view model's
   * binding, and ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads those bindings out
   * of this graph. The same view-model classes must appear here and among the KeyModules in
   * ActivityRetainedC. A view model added to only one of the two lists cannot be built through the
   * Hilt factory.
   */
  @Subcomponent(
      modules = {
          AddMusicTemplateViewModel_HiltModules.BindsModule.class,
          AddMusicViewModel_HiltModules.BindsModule.class,
          AddMusicYourPhoneViewModel_HiltModules.BindsModule.class,
          BackgroundColorViewModel_HiltModules.BindsModule.class,
          BackgroundGalleryViewModel_HiltModules.BindsModule.class,
          BackgroundSampleViewModel_HiltModules.BindsModule.class,
          BackgroundViewModel_HiltModules.BindsModule.class,
          ChooseCategoryViewModel_HiltModules.BindsModule.class,
          CreateAnimationViewModel_HiltModules.BindsModule.class,
          CropBackgroundViewModel_HiltModules.BindsModule.class,
          DrawViewModel_HiltModules.BindsModule.class,
          ExitViewModel_HiltModules.BindsModule.class,
          ExportDoneViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IapViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MusicCutViewModel_HiltModules.BindsModule.class,
          MyCreationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PolicyViewModel_HiltModules.BindsModule.class,
          PreviewAnimationViewModel_HiltModules.BindsModule.class,
          RenderingViewModel_HiltModules.BindsModule.class,
          SaveProjectViewModel_HiltModules.BindsModule.class,
          SelectImportPhotoViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SizeOutputViewModel_HiltModules.BindsModule.class,
          SpeedViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class,
          ViewVideoViewModel_HiltModules.BindsModule.class,
          YourVideoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Used through the generic ViewModelComponentBuilder bound in ViewModelCBuilderModule; Hilt's
    // view-model factory builds one ViewModelC per requested view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC, which decides where ViewModelC sits in the tree.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets callers holding only ViewModelComponentBuilder create ViewModelC without depending on
     * its concrete type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Graph that survives configuration changes, a child of SingletonC and parent of both ActivityC
   * and ViewModelC. It holds the KeyModules, which name the view-model classes Hilt knows how to
   * build. Placing them here, above ActivityC and its fragments, lets the activity and fragment
   * factory entry points read the same set of keys before they decide whether to use Hilt's
   * factory. The lifecycle module and the lifecycle entry point let Hilt's retained manager reach
   * this component's retained lifecycle. Because ActivityCBuilderModule is installed here, every
   * ActivityC is built from a retained instance.
   */
  @Subcomponent(
      modules = {
          AddMusicTemplateViewModel_HiltModules.KeyModule.class,
          AddMusicViewModel_HiltModules.KeyModule.class,
          AddMusicYourPhoneViewModel_HiltModules.KeyModule.class,
          BackgroundColorViewModel_HiltModules.KeyModule.class,
          BackgroundGalleryViewModel_HiltModules.KeyModule.class,
          BackgroundSampleViewModel_HiltModules.KeyModule.class,
          BackgroundViewModel_HiltModules.KeyModule.class,
          ChooseCategoryViewModel_HiltModules.KeyModule.class,
          CreateAnimationViewModel_HiltModules.KeyModule.class,
          CropBackgroundViewModel_HiltModules.KeyModule.class,
          DrawViewModel_HiltModules.KeyModule.class,
          ExitViewModel_HiltModules.KeyModule.class,
          ExportDoneViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IapViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MusicCutViewModel_HiltModules.KeyModule.class,
          MyCreationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PolicyViewModel_HiltModules.KeyModule.class,
          PreviewAnimationViewModel_HiltModules.KeyModule.class,
          RenderingViewModel_HiltModules.KeyModule.class,
          SaveProjectViewModel_HiltModules.KeyModule.class,
          SelectImportPhotoViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SizeOutputViewModel_HiltModules.KeyModule.class,
          SpeedViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class,
          ViewVideoViewModel_HiltModules.KeyModule.class,
          YourVideoViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Typed as ActivityRetainedComponentBuilder when SingletonC hands it out through the retained
    // builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC, so an activity graph can only be created beneath a
   * retained graph.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager holds only ActivityComponentBuilder, obtained through the entry
     * point that ActivityRetainedC implements; this binding supplies it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so the retained graph is a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete retained builder under Hilt's interface for the retained component
     * manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Per-service graph, a direct child of SingletonC, so services see only singleton bindings and
   * no activity or retained ones. It installs no modules and implements no service injector here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Retrieved through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC,
     * typed as ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed only in SingletonC alongside ActivityRetainedCBuilderModule; these two modules make
   * up the root's children.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the concrete ServiceC builder to the generic type the service component manager
     * requests.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
