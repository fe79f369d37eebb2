/*
 * Holds eight String properties with plain getters and setters. Quantities and prices are text, so
 * the class does no arithmetic and keeps no link between count, price and totalPrice.
 */
package com.ixnonor.cloudorder.bean.bill;

public class Goods {
    private String productName;
    /**
     * totalPrice is never derived. With count "3" and price "10" set, getTotalPrice still returns
     * null, or whatever was last set, such as "25", until the caller writes "30" itself.
     */
    private String totalPrice;
    private String specName;
    private String materialName;
    private String factoryName;
    private String storageAddress;
    private String count;
    private String price;

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
    public String getSpecName() {
        return specName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
    public String getMaterialName() {
        return materialName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
    public String getFactoryName() {
        return factoryName;
    }

    public void setStorageAddress(String storageAddress) {
        this.storageAddress = storageAddress;
    }
    public String getStorageAddress() {
        return storageAddress;
    }

    /**
     * Because count is a String, values such as "2.5" or "" are stored without being rejected.
     */
    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

}
