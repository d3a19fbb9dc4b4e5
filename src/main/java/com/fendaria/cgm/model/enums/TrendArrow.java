/*
 * Trend arrows from DoubleUp to DoubleDown, plus None, NotComputable and RateOutOfRange.
 */
package com.fendaria.cgm.model.enums;

public enum TrendArrow {
    None,
    DoubleUp,
    SingleUp,
    FortyFiveUp,
    Flat,
    FortyFiveDown,
    SingleDown,
    DoubleDown,
    NotComputable,
    RateOutOfRange
}
