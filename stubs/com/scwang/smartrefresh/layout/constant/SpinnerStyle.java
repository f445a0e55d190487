// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): how a header moves while pulled.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate; SmartRefreshLayout also offers Scale, FixedBehind, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    /** The header is moved down with the content. */
    Translate
}
