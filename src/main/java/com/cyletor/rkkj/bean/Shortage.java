package com.cyletor.rkkj.bean;

/**
 * A shortage entry of a crop.
 */
public class Shortage {
}
