/*
 * Runnable that picks its action by the integer given at construction: 0 calls p_2.b(), and any
 * other value calls P4_2.c().
 */
package com.vungle.ads;

import com.inmobi.media.P4_2;

public final class o_2 implements Runnable {
    public final int a;

    public o_2(int taskId) {
        this.a = taskId;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                p_2.b();
                return;
            default:
                P4_2.c();
                return;
        }
    }
}
