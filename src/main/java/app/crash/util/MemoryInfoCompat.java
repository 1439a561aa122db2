/*
 * Reads clean and swappable memory totals from a Debug.MemoryInfo on every API level. The static
 * initializer picks one implementation once, by SDK version, and the public static methods
 * delegate to it, so callers never check the version. Below API 19 each method returns -1.
 */
package app.crash.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class MemoryInfoCompat {
    // 静态实现对象，根据API版本选择不同实现
    static MemoryInfoBase impl;
    
    static {
        // The getTotalPrivateClean, getTotalSharedClean and getTotalSwappablePss methods exist on
        // MemoryInfo only from API 19, so older devices get the stub.
        if (Build.VERSION.SDK_INT >= 19) {
            impl = new MemoryInfoApi19();
        } else {
            impl = new MemoryInfoBase();
        }
    }

    // 获取私有干净内存大小(Api19+)
    public static int getPrivateClean(Debug.MemoryInfo memoryInfo) {
        return impl.getPrivateClean(memoryInfo);
    }

    // 获取共享干净内存大小(Api19+)
    public static int getSharedClean(Debug.MemoryInfo memoryInfo) {
        return impl.getSharedClean(memoryInfo);
    }

    // 获取可交换内存大小(Api19+)
    public static int getSwappablePss(Debug.MemoryInfo memoryInfo) {
        return impl.getSwappablePss(memoryInfo);
    }

    // Api19+实现
    @TargetApi(19)
    private static class MemoryInfoApi19 extends MemoryInfoBase {
        @Override
        public int getPrivateClean(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalPrivateClean();
        }
        
        @Override
        public int getSharedClean(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalSharedClean();
        }
        
        @Override
        public int getSwappablePss(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalSwappablePss();
        }
    }

    // 基础实现/Api19以下版本实现
    private static class MemoryInfoBase {
        public int getPrivateClean(Debug.MemoryInfo memoryInfo) {
            // -1 marks the value as unknown, since a real memory size is never negative.
            return -1;
        }
        
        public int getSharedClean(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
        
        public int getSwappablePss(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
    }

}
