package com.dalnorel.model.models;

/**
 * Response body of the "updategalleryimage" call. No caller reads its values yet.
 */
public class GalleryUpdate {
}
