/*
 * Error codes for statusEnquiry, delivered through StatusEnquiryCallback.onError.
 */
package com.brivivan.couriersdk;

/**
 * Payment status enquiry error enumeration.
 */
public enum StatusEnquiryError {

    SDK_NOT_ACTIVATED,
    INVALID_SESSION,
    MISSING_PARAMETERS,
    NETWORK_ERROR
}
