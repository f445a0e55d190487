// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): what a header may ask of its layout; the headers here ask nothing of it.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares nothing here, whereas SmartRefreshLayout's RefreshKernel declares methods for moving
 * the spinner and setting the state.
 */
public interface RefreshKernel {
}
