/*
 * Holds a paged address list parsed by Gson: a total count and the address entries in data.
 * AddressDetail is also embedded in MyOrderBean orders, so changing its fields affects both the
 * order model and the saved default address.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressBean {

    private int total;
    private List<AddressDetail> data;

    public int getTotal() {
        return total;
    }

    public List<AddressDetail> getData() {
        return data;
    }

    /**
     * Also saved by the app as Gson JSON (default address), so field names are the stored keys.
     */
    public static class AddressDetail {
        private int id;
        private String name;
        private String mobile;
        private String address_name;//省市区
        private String address;//详细地址

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
