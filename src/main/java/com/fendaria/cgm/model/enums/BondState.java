/*
 * Bond states: none, bonding in progress, or bonded.
 */
package com.fendaria.cgm.model.enums;

public enum BondState {
    None,
    Bonding,
    Bonded
}
