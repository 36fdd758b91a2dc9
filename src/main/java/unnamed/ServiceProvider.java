package unnamed;

import n.z.c.n_2;

import o.b.o.b_2;
import o.b.o.k_2;
import o.b.o.o_2;
import o.b.o.p_2;

public final class ServiceProvider extends n_2 implements n.z.b.a {

    public final int index;

    /**
     * One shared instance per supported index, 0 to 4.
     */
    public static final ServiceProvider firstProvider = new ServiceProvider(0);
    public static final ServiceProvider secondProvider = new ServiceProvider(1);
    public static final ServiceProvider thirdProvider = new ServiceProvider(2);
    public static final ServiceProvider fourthProvider = new ServiceProvider(3);
    public static final ServiceProvider fifthProvider = new ServiceProvider(4);

    public ServiceProvider(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object b() {
        // The index alone selects which b_4 value is returned. An index outside 0 to 4 throws a
        // NullPointerException through throw null.
        switch (index) {
            case 0:
                return p_2.b_4;
            case 1:
                return o.b.o.n_2.b_4;
            case 2:
                return k_2.b_4;
            case 3:
                return o_2.b_4;
            case 4:
                return b_2.b_4;
            default:
                throw null;
        }
    }
}
