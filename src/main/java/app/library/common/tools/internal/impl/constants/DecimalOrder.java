/*
 * Defines ten typed constants, ORDER_0 to ORDER_9, each built with its own int value. The static
 * block registers the class with TypedEnum after them, since static initializers run in text
 * order.
 */
package app.library.common.tools.internal.impl.constants;

import app.library.common.tools.internal.impl.util.TypedEnum;

public final class DecimalOrder extends TypedEnum<DecimalOrder>
{
    public static final DecimalOrder ORDER_0 = new DecimalOrder(0);
    public static final DecimalOrder ORDER_1 = new DecimalOrder(1);
    public static final DecimalOrder ORDER_2 = new DecimalOrder(2);
    public static final DecimalOrder ORDER_3 = new DecimalOrder(3);
    public static final DecimalOrder ORDER_4 = new DecimalOrder(4);
    public static final DecimalOrder ORDER_5 = new DecimalOrder(5);
    public static final DecimalOrder ORDER_6 = new DecimalOrder(6);
    public static final DecimalOrder ORDER_7 = new DecimalOrder(7);
    public static final DecimalOrder ORDER_8 = new DecimalOrder(8);
    public static final DecimalOrder ORDER_9 = new DecimalOrder(9);

    static { TypedEnum.register(DecimalOrder.class); }

    /**
     * This constructor takes no value; only the private int constructor produces the named
     * constants.
     */
    protected DecimalOrder() {}

    private DecimalOrder(int o)
    {
        super(o);
    }
}
