// Stand-in for the maker's base library (com.viterbi.common): result callback of a presenter request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.VtbLogUtil;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    /** Default handling: the failure is logged. */
    public void onError(APIException e) {
        VtbLogUtil.e("SimpleMyCallBack", "request failed: " + e.getMessage());
    }
}
