package app.quarano.common.ads2;

import n.z.c.y;

import o.a.o2.r_2;

/**
 * Only holds the flow and the type it was constructed with.
 */
public final class AdsLoadCallback implements k.c.b.b.a.x.b_2.c {

    public final r_2 flow;
    public final y kotlinType;

    public AdsLoadCallback(r_2 flow, y kotlinType) {
        this.flow = flow;
        this.kotlinType = kotlinType;
    }

}
