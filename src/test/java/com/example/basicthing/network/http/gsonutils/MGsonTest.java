/*
 * Checks the Gson built by MGson.newGson. It must read null, empty and malformed values as field
 * defaults, and it must use the ParamNames annotation as the JSON key.
 */
package com.example.basicthing.network.http.gsonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.http.ParamNames;
import com.example.basicthing.network.http.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MGsonTest {

    @Test
    public void nullEmptyAndBadValuesReadAsDefaults() {
        Gson gson = MGson.newGson();
        // Traced through the asserts: code "" gives 0 and msg null gives "". In data, user_id "12"
        // gives 12, score "abc" gives 0, and effect " 1.5 " gives 1.5, spaces ignored. gender null
        // gives 0, nickname null gives "", and a numeric mobile becomes "13800000001". tags ""
        // gives an empty list and third "" gives null.
        BaseObjResult<UserBean> result = gson.fromJson("{\"code\":\"\",\"msg\":null,\"data\":{\"user_id\":\"12\","
                        + "\"score\":\"abc\",\"effect\":\" 1.5 \",\"gender\":null,\"nickname\":null,\"mobile\":13800000001,"
                        + "\"tags\":\"\",\"third\":\"\"}}",
                new TypeToken<BaseObjResult<UserBean>>() {}.getType());
        assertEquals(0, result.getCode());
        assertEquals("", result.getMsg());
        UserBean user = result.getData();
        assertEquals(12, user.getUser_id());
        assertEquals(0, user.getScore());
        assertEquals(1.5, user.getEffect(), 0);
        assertEquals(0, user.getGender());
        assertEquals("", user.getNickname());
        assertEquals("13800000001", user.getMobile());
        assertTrue(user.getTags().isEmpty());
        assertNull(user.getThird());
    }

    @Test
    public void paramNamesGiveTheJsonKey() {
        Gson gson = MGson.newGson();
        // Both directions use the annotation's name: writing emits user_name, and reading fills
        // userName from it.
        assertEquals("{\"user_name\":\"Ann\"}", gson.toJson(new Named("Ann")));
        assertEquals("Bob", gson.fromJson("{\"user_name\":\"Bob\"}", Named.class).userName);
    }

    static class Named {
        @ParamNames("user_name")
        String userName;

        Named(String userName) {
            this.userName = userName;
        }
    }
}
