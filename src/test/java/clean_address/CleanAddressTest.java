/*
 * Checks the address-cleaning operation in two ways: once by name through the runner with a JSON
 * payload, then by calling Clean_address.run directly on records built by a small helper. The
 * direct tests pin the state-code conversion, the ZIP validation messages, and the clean-up of
 * street, secondary line and placeholder values. The last test also checks that cleaning leaves
 * the input record untouched.
 */
package clean_address;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import runner.Runner;

import unnamed.AdressRecord;
import unnamed.Clean_address;

/** The CleanAddress-clean-address operation through the runner, then the rules it rests on. */
class CleanAddressTest {

    @Test
    void cleanAddressOperation() throws Exception {
        // The runner finds the operation by its string name and takes a Jackson tree. The
        // four-digit ZIP yields the invalid-ZIP error and then two info lines, and assertEquals on
        // a List also fixes their order.
        AdressRecord out = (AdressRecord) Runner.run("CleanAddress-clean-address", Runner.JSON.readTree(
                "{\"address\":{\"addressee\":\"John Smith\",\"street\":\"123 Main St\",\"secondaryAddressInfo\":\"Apt 4\","
                + "\"city\":\"Springfield\",\"state\":\"IL\",\"zipCode\":\"6270\"}}"));
        assertEquals("Illinois", out.getState());
        assertEquals("123 Main St", out.getStreet());
        assertEquals(List.of("Error: Invalid ZIP code.",
                "Info: Verify the ZIP code on the following page: https://www.unitedstateszipcodes.org/6270",
                "Info: Verify the address on the following page: https://www.google.com/maps/search/123 Main St, Springfield, IL , 6270 "),
                out.getErrors());
    }

    /**
     * Only street, secondary line, state and ZIP vary; the third and fourth constructor arguments
     * stay null.
     */
    private static AdressRecord address(String street, String secondary, String state, String zip) {
        return new AdressRecord("John Smith", "Springfield", null, null, secondary, state, street, zip);
    }

    private static AdressRecord clean(AdressRecord in) {
        return Clean_address.run(in);
    }

    @Test
    void stateNameTableConvertsExactCodesOnly() {
        assertEquals("Alabama", clean(address("1 A St", "", "AL", "36104")).getState());
        assertEquals("New York", clean(address("1 A St", "", "NY", "10001")).getState());
        assertEquals("Armed Forces Pacific", clean(address("1 A St", "", "AP", "96201")).getState());
        // The lookup is exact and case-sensitive, so lowercase "il" comes back unchanged, and a
        // full state name passes through as given.
        assertEquals("il", clean(address("1 A St", "", "il", "62701")).getState());
        assertEquals("Illinois", clean(address("1 A St", "", "Illinois", "62701")).getState());
    }

    @Test
    void zipRulesLastMatchingRuleWins() {
        // A null ZIP and an empty ZIP give different messages: missing versus invalid.
        assertTrue(clean(address("1 A St", "", "IL", null)).getErrors().contains("Error: ZIP code is missing."));
        assertTrue(clean(address("1 A St", "", "IL", "")).getErrors().contains("Error: Invalid ZIP code."));
        assertTrue(clean(address("1 A St", "", "IL", "62701-12")).getErrors().contains("Error: Invalid ZIP+4 code."));
        // Both nine and ten digits without a hyphen get the same hyphen warning.
        assertTrue(clean(address("1 A St", "", "IL", "627011234")).getErrors()
                .contains("Warning: Missing hyphen before the last four digits."));
        assertTrue(clean(address("1 A St", "", "IL", "6270112345")).getErrors()
                .contains("Warning: Missing hyphen before the last four digits."));
        // A valid ZIP leaves getErrors null rather than an empty list, so callers must null-check
        // it.
        assertNull(clean(address("1 A St", "", "IL", "62701-1234")).getErrors());
        assertNull(clean(address("1 A St", "", "TX", "88510")).getErrors());
        // 88510 passes for TX but fails for IL, so the ZIP is checked against the state.
        assertTrue(clean(address("1 A St", "", "IL", "88510")).getErrors().contains("Error: ZIP code does not match the state."));
    }

    @Test
    void cleanUpRules() {
        // An empty street takes the secondary line, which is then cleared.
        AdressRecord moved = clean(address("", "Suite 200", "IL", "62701"));
        assertEquals("Suite 200", moved.getStreet());
        assertEquals("", moved.getSecondaryAddressInfo());

        // A secondary line equal to the street is dropped.
        assertEquals("", clean(address("Apt 4", "Apt 4", "IL", "62701")).getSecondaryAddressInfo());

        AdressRecord placeholders = new AdressRecord("none", "Springfield", null, null, "N/A", "IL", "1 A St", "62701");
        AdressRecord cleaned = clean(placeholders);
        assertEquals("", cleaned.getAddressee());
        assertEquals("", cleaned.getSecondaryAddressInfo());
        // The input still holds "N/A", so run returns a new record instead of changing its
        // argument.
        assertEquals("N/A", placeholders.getSecondaryAddressInfo());
    }
}
