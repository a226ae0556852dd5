/*
 * Plain mutable data holder for one entry with seven fields, each read and written directly by its
 * own getter and setter with no validation or copying, so every String may be null until set.
 */
package com.zaltabex.lib_data.entity.baizaoyin;

public class BaiZaoYinInfoEntity {
    private String cover;
    /**
     * Primitive int, so an entry whose id was never set reads as 0 rather than null.
     */
    private int id;
    private String kind_fst;
    private String kind_scd;
    private String name;
    private String oss_file;
    private String oss_file1;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKind_fst() {
        return kind_fst;
    }

    public void setKind_fst(String kind_fst) {
        this.kind_fst = kind_fst;
    }

    public String getKind_scd() {
        return kind_scd;
    }

    public void setKind_scd(String kind_scd) {
        this.kind_scd = kind_scd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOss_file() {
        return oss_file;
    }

    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }

    public String getOss_file1() {
        return oss_file1;
    }

    public void setOss_file1(String oss_file1) {
        this.oss_file1 = oss_file1;
    }
}
