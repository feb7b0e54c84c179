// Stand-in for the Tencent QQ open SDK (not served by any registry): why a QQ login or share failed.
package com.tencent.tauth;

/**
 * Carries no error code, message or detail, unlike the SDK's UiError, which has errorCode,
 * errorMessage and errorDetail fields.
 */
public class UiError {
}
