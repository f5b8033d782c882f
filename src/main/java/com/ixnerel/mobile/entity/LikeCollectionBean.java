package com.ixnerel.mobile.entity;

/**
 * data of the like, favourite, follow and exchange-code replies; no field is read.
 */
public class LikeCollectionBean {
}
