/*
 * Routes a one-argument call to one of two handlers by kind. Kind 0 passes a String to the viewer
 * activity's text handler. Any other kind passes a PageContent, together with the screen state, to
 * the footer-size handler. Both the target and the argument are cast to the types that branch
 * needs.
 */
package com.lorvibex.presentation.freemium.viewer;

import ui.PageContent;

import kotlin.jvm.functions.Function1;

public final class ViewerActionFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public ViewerActionFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FreemiumViewerActivity$onCreate$1$1$2$8.handleText((FreemiumViewerActivity) this.target, (String) obj);
            default:
                return FreemiumViewerScreenKt$FreemiumViewerScreen$3.footerSizeChangedSecond((FreemiumViewerScreenState) this.target, (PageContent) obj);
        }
    }
}
