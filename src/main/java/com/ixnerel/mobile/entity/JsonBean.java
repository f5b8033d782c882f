package com.ixnerel.mobile.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the /shop/area tree (province, city, area) for the region picker. Serializable:
 * the whole list travels as the AreaList extra.
 */
public class JsonBean implements IPickerViewData, Serializable {

    private String name;
    private Long area_code;
    private List<CityDTO> cityList;

    public Long getArea_code() {
        return area_code;
    }

    public List<CityDTO> getCityList() {
        return cityList;
    }

    /**
     * The text the picker shows for this province.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityDTO implements Serializable {
        private String name;
        private Long area_code;
        private List<AreaDTO> areaList;

        public String getName() {
            return name;
        }

        public Long getArea_code() {
            return area_code;
        }

        public List<AreaDTO> getAreaList() {
            return areaList;
        }
    }

    public static class AreaDTO implements Serializable {
        private String name;
        private Long area_code;

        public String getName() {
            return name;
        }

        public Long getArea_code() {
            return area_code;
        }
    }
}
