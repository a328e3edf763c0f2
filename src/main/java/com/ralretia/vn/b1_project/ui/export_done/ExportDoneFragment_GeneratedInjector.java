/*
 * Declares the hook Hilt uses to inject dependencies into ExportDoneFragment.
 */
package com.ralretia.vn.b1_project.ui.export_done;

public interface ExportDoneFragment_GeneratedInjector {
  void injectExportDoneFragment(ExportDoneFragment exportDoneFragment);
}
