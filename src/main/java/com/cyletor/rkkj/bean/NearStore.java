package com.cyletor.rkkj.bean;

/**
 * A store near a point.
 */
public class NearStore {
}
