/*
 * Carries the decision's three inputs, a car, its maintenance record and a return record, and
 * converts them to and from a string-keyed map. set copies only the keys that are present, so
 * absent keys leave their fields unchanged. asMap writes all three keys, null values included.
 * initExample fills every field with sample objects built by the createExample methods.
 */
package gallevan;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

import unnamed.Car;
import unnamed.CarBlackBox;
import unnamed.CarCategory;
import unnamed.CarMaintenanceRecord;
import unnamed.CarReturnRecord;
import unnamed.CarStatus;
import unnamed.InteriorCondition;

@GeneratedWrapperType
public class Input
    implements ConvenientInput
{

    public Car car;
    public CarMaintenanceRecord carMaintenanceRecord;
    public CarReturnRecord carReturnRecord;

    @SuppressWarnings("unchecked")
    public void set(Map<String, Object> __input)
    {
        // A key that is present with a null value sets the field to null; a value of the wrong
        // type throws ClassCastException.
        if (__input.containsKey("carMaintenanceRecord"))
            this.carMaintenanceRecord = (CarMaintenanceRecord) __input.get("carMaintenanceRecord");
        if (__input.containsKey("car"))
            this.car = (Car) __input.get("car");
        if (__input.containsKey("carReturnRecord"))
            this.carReturnRecord = (CarReturnRecord) __input.get("carReturnRecord");
    }

    public Map<String, Object> asMap()
    {
        // Keys match the ones set reads, so set(asMap()) restores the same three fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("carMaintenanceRecord", this.carMaintenanceRecord);
        map.put("car", this.car);
        map.put("carReturnRecord", this.carReturnRecord);
        return map;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Null fields are printed as the text "null" by StringBuilder.append.
        sb.append("carMaintenanceRecord = ").append(carMaintenanceRecord).append(", ");
        sb.append("car = ").append(car).append(", ");
        sb.append("carReturnRecord = ").append(carReturnRecord);
        return sb.toString();
    }

    // Fills every input with placeholder sample values.
    public void initExample()
    {
        // Each call builds new objects. The record assigned here and the one inside the car's
        // black box are separate instances, because createExampleOfCarMaintenanceRecord0 runs
        // twice.
        this.carMaintenanceRecord = createExampleOfCarMaintenanceRecord0();
        this.car = createExampleOfCar1();
        this.carReturnRecord = createExampleOfCarReturnRecord3();
    }

    public CarMaintenanceRecord createExampleOfCarMaintenanceRecord0() {
        CarMaintenanceRecord o = new CarMaintenanceRecord();
        o.setID(1.5);
        // Both dates stay null in the sample.
        o.setLastFullServiceDate((ZonedDateTime) null);
        o.setLastOilChangeDate((ZonedDateTime) null);
        o.setServiceMileage(1.5);
        return o;
    }

    public Car createExampleOfCar1() {
        Car o = new Car();
        o.setID(1.5);
        o.setBrand("<brand>");
        // The black box is built fresh on each call and holds its own maintenance record.
        o.setCarBlackBox(createExampleOfCarBlackBox2());
        o.setCategory(CarCategory.compact);
        o.setModel("<model>");
        o.setSerialNumber("<serialNumber>");
        o.setStatus(CarStatus.available);
        return o;
    }

    public CarBlackBox createExampleOfCarBlackBox2() {
        CarBlackBox o = new CarBlackBox();
        o.setID(1.5);
        o.setAverageSpeedLastWeek(1.5);
        o.setCurrentMileage(1.5);
        o.setDistanceDrivenLastWeek(1.5);
        o.setLastMaintenanceRecord(createExampleOfCarMaintenanceRecord0());
        o.setMaxEngineTemperature(1.5);
        o.setMaxSpeedLastWeek(1.5);
        o.setOilLevel(1.5);
        o.setTyrePressure(1.5);
        return o;
    }

    public CarReturnRecord createExampleOfCarReturnRecord3() {
        CarReturnRecord o = new CarReturnRecord();
        o.setID(1.5);
        o.setBodyIsDirty(false);
        o.setFuelLevel(1.5);
        o.setInteriorCondition(InteriorCondition.dirty);
        return o;
    }
}
