/*
 * Declares an empty class with no members, so it holds no data or behaviour.
 */
package ch.norberen.data.api

class `BarcodeUNIGEResponse$$ExternalSyntheticBackport0`
