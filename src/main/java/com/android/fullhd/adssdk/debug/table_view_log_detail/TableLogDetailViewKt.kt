package com.android.fullhd.adssdk.debug.table_view_log_detail
