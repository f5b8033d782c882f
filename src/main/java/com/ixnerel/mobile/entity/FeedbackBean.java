package com.ixnerel.mobile.entity;

/**
 * data of the feedback reply; observers ignore it, so no field is read.
 */
public class FeedbackBean {
}
