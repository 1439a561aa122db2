/*
 * Defines eleven typed constants, ORDER_0 to ORDER_10, each carrying the int in its name, and
 * registers the class with TypedEnum.
 */
package app.library.common.tools.internal.impl.constants;

import app.library.common.tools.internal.impl.util.TypedEnum;

public final class ExtendedOrder extends TypedEnum<ExtendedOrder>
{
    public static final ExtendedOrder ORDER_0 = new ExtendedOrder(0);
    public static final ExtendedOrder ORDER_1 = new ExtendedOrder(1);
    public static final ExtendedOrder ORDER_2 = new ExtendedOrder(2);
    public static final ExtendedOrder ORDER_3 = new ExtendedOrder(3);
    public static final ExtendedOrder ORDER_4 = new ExtendedOrder(4);
    public static final ExtendedOrder ORDER_5 = new ExtendedOrder(5);
    public static final ExtendedOrder ORDER_6 = new ExtendedOrder(6);
    public static final ExtendedOrder ORDER_7 = new ExtendedOrder(7);
    public static final ExtendedOrder ORDER_8 = new ExtendedOrder(8);
    public static final ExtendedOrder ORDER_9 = new ExtendedOrder(9);
    public static final ExtendedOrder ORDER_10 = new ExtendedOrder(10);

    static {
        // Static initializers run top to bottom, so every constant above is already assigned when
        // this runs.
        TypedEnum.register(ExtendedOrder.class);
    }

    /**
     * Unlike the int constructor, this one is public and passes no value to the superclass.
     */
    public ExtendedOrder() {
    }

    /**
     * Only these calls create the named constants, with values 0 through 10.
     */
    private ExtendedOrder(int o)
    {
        super(o);
    }
}
