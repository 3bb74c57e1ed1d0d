package com.elrizo.nor.utils;

import com.google.gson.reflect.TypeToken;

import models.SongItem;

import java.util.ArrayList;

/**
 * Type token whose type is the generic type ArrayList<SongItem> for JSON
 * parsing.
 */
class SongListTypeToken extends TypeToken<ArrayList<SongItem>> {
    public SongListTypeToken() {
    }
}
