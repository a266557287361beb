/*
 * Multiplies a price by a count exactly, for display.
 */
package com.example.yiqisuperior.utils;

import java.math.BigDecimal;

/**
 * 精确的算术运算
 */
public class Arith {

    /**
     * 单价乘数量, 保留两位小数
     */
    public static String mul(double v1, int v2) {
        // Going through Double.toString keeps 0.1 as 0.1, so 0.1 × 3 gives "0.30".
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(v2)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
