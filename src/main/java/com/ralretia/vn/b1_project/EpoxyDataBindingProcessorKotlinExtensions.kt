/*
 * Adds builder-style shortcuts to Epoxy's ModelCollector, one per data-binding model type, so a
 * model can be declared inside a build block with a lambda. Every function follows the same path:
 * it constructs a new model instance, runs the caller's initializer on it through the matching
 * builder interface, then hands the configured model to the collector with add. No state is shared
 * between calls, and no function reads the collector beyond adding to it, so the order of calls
 * alone decides the order of the added models.
 */
package com.ralretia.vn.b1_project

import com.airbnb.epoxy.ModelCollector

/**
 * The receiver type of modelInitializer is the builder interface, not the model class, so the
 * block can only call the setters that interface exposes; passing the model where the builder is
 * expected compiles only because ItemBackgroundColorBindingModel_ is a subtype of that builder.
 */
fun ModelCollector.itemBackgroundColor(modelInitializer: ItemBackgroundColorBindingModelBuilder.() -> Unit) {
  // apply returns the same instance after the block runs, so add receives the model only once all
  // of the block's settings are in place.
  add(ItemBackgroundColorBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBackgroundColorAddMore(modelInitializer: ItemBackgroundColorAddMoreBindingModelBuilder.() -> Unit) {
  add(ItemBackgroundColorAddMoreBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBackgroundGallery(modelInitializer: ItemBackgroundGalleryBindingModelBuilder.() -> Unit) {
  add(ItemBackgroundGalleryBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBackgroundGalleryTime(modelInitializer: ItemBackgroundGalleryTimeBindingModelBuilder.() -> Unit) {
  add(ItemBackgroundGalleryTimeBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBackgroundSample(modelInitializer: ItemBackgroundSampleBindingModelBuilder.() -> Unit) {
  add(ItemBackgroundSampleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBannerRed(modelInitializer: ItemBannerRedBindingModelBuilder.() -> Unit) {
  add(ItemBannerRedBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemBannerYellow(modelInitializer: ItemBannerYellowBindingModelBuilder.() -> Unit) {
  add(ItemBannerYellowBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemDrawColor(modelInitializer: ItemDrawColorBindingModelBuilder.() -> Unit) {
  add(ItemDrawColorBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemDrawColorCustom(modelInitializer: ItemDrawColorCustomBindingModelBuilder.() -> Unit) {
  add(ItemDrawColorCustomBindingModel_().apply(modelInitializer))
}

/**
 * Like every function here, each call creates a fresh model, so invoking itemFolder twice in one
 * build adds two distinct models rather than updating the first.
 */
fun ModelCollector.itemFolder(modelInitializer: ItemFolderBindingModelBuilder.() -> Unit) {
  add(ItemFolderBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemFrame(modelInitializer: ItemFrameBindingModelBuilder.() -> Unit) {
  add(ItemFrameBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemFrameAdd(modelInitializer: ItemFrameAddBindingModelBuilder.() -> Unit) {
  add(ItemFrameAddBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomeCategory(modelInitializer: ItemHomeCategoryBindingModelBuilder.() -> Unit) {
  add(ItemHomeCategoryBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomeDraft(modelInitializer: ItemHomeDraftBindingModelBuilder.() -> Unit) {
  add(ItemHomeDraftBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomeGroupCategory(modelInitializer: ItemHomeGroupCategoryBindingModelBuilder.() -> Unit) {
  add(ItemHomeGroupCategoryBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomePopularChoices(modelInitializer: ItemHomePopularChoicesBindingModelBuilder.() -> Unit) {
  add(ItemHomePopularChoicesBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomeTemplate(modelInitializer: ItemHomeTemplateBindingModelBuilder.() -> Unit) {
  add(ItemHomeTemplateBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemHomeTop(modelInitializer: ItemHomeTopBindingModelBuilder.() -> Unit) {
  add(ItemHomeTopBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
  add(ItemLanguageBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemMusic(modelInitializer: ItemMusicBindingModelBuilder.() -> Unit) {
  add(ItemMusicBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemOnboarding(modelInitializer: ItemOnboardingBindingModelBuilder.() -> Unit) {
  add(ItemOnboardingBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSaveProject(modelInitializer: ItemSaveProjectBindingModelBuilder.() -> Unit) {
  add(ItemSaveProjectBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSelectCategory(modelInitializer: ItemSelectCategoryBindingModelBuilder.() -> Unit) {
  add(ItemSelectCategoryBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSelectPhoto(modelInitializer: ItemSelectPhotoBindingModelBuilder.() -> Unit) {
  add(ItemSelectPhotoBindingModel_().apply(modelInitializer))
}

/**
 * The function name mirrors the model and builder class names, so renaming either class means
 * changing this function too.
 */
fun ModelCollector.itemSizeOuput(modelInitializer: ItemSizeOuputBindingModelBuilder.() -> Unit) {
  add(ItemSizeOuputBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSpace(modelInitializer: ItemSpaceBindingModelBuilder.() -> Unit) {
  add(ItemSpaceBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSticker(modelInitializer: ItemStickerBindingModelBuilder.() -> Unit) {
  add(ItemStickerBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemTemplateCategoryTitle(modelInitializer: ItemTemplateCategoryTitleBindingModelBuilder.() -> Unit) {
  add(ItemTemplateCategoryTitleBindingModel_().apply(modelInitializer))
}

/**
 * An empty initializer is allowed; the model is then added with whatever defaults its own class
 * gives it.
 */
fun ModelCollector.itemYourVideo(modelInitializer: ItemYourVideoBindingModelBuilder.() -> Unit) {
  add(ItemYourVideoBindingModel_().apply(modelInitializer))
}
