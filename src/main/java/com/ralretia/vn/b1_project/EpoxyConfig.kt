package com.ralretia.vn.b1_project

import com.airbnb.epoxy.EpoxyDataBindingLayouts

// Epoxy generates <LayoutName>BindingModel_ and its builder for each layout listed here, from
// databinding.<LayoutName>Binding; the models checked in beside this file are not listed.
@EpoxyDataBindingLayouts(
    R.layout.item_background_color,
    R.layout.item_background_gallery,
    R.layout.item_background_gallery_time,
    R.layout.item_banner_red,
    R.layout.item_banner_yellow,
    R.layout.item_draw_color,
    R.layout.item_folder,
    R.layout.item_frame,
    R.layout.item_frame_add,
    R.layout.item_home_draft,
    R.layout.item_home_group_category,
    R.layout.item_home_template,
    R.layout.item_home_top,
    R.layout.item_language,
    R.layout.item_music,
    R.layout.item_select_photo,
    R.layout.item_size_ouput,
    R.layout.item_space,
    R.layout.item_sticker,
    R.layout.item_template_category_title,
)
/**
 * Exists only to carry the annotation. Every listed layout must be a data-binding layout, or its
 * model cannot be generated.
 */
object EpoxyConfig
