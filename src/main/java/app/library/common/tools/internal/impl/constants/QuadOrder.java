/*
 * Defines four typed constants, ORDER_0 to ORDER_3, holding 0 through 3. The static block
 * registers the class with TypedEnum once all four are assigned.
 */
package app.library.common.tools.internal.impl.constants;

import app.library.common.tools.internal.impl.util.TypedEnum;

public final class QuadOrder extends TypedEnum<QuadOrder>
{
    public static final QuadOrder ORDER_0 = new QuadOrder(0);
    public static final QuadOrder ORDER_1 = new QuadOrder(1);
    public static final QuadOrder ORDER_2 = new QuadOrder(2);
    public static final QuadOrder ORDER_3 = new QuadOrder(3);

    static { TypedEnum.register(QuadOrder.class); }

    protected QuadOrder() {}

    private QuadOrder(int a)
    {
        super(a);
    }
}
