/*
 * Adds a category id to the kasir request contract.
 */
package com.example.xml;

public interface IHistoryKasirRequest extends IKasirRequest {
    int getIdCategory();
}
