/*
 * Exercises the terminal repository's derived queries and Specification support against four fixed
 * rows. It checks which rows each query matches, and that single-result methods return null on no
 * match and throw on several.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.Terminal;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.dao.IncorrectResultSizeDataAccessException;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Lists are compared in resourceId order, the order in which H2 scans the table.
 */
@DataJpaTest
class TerminalRepositoryTest {

    @Autowired
    TerminalRepository terminals;

    /**
     * Row 4 is not kept, since every query should leave it out.
     */
    Terminal t1, t2, t3;

    @BeforeEach
    void saveTerminals() {
        // Rows 1 and 3 share serial SN1 and customer 7, rows 1 and 2 share ICCID I1 and position
        // 100, and only row 3 has status 0.
        t1 = save(1, "a", "1", "SN1", 10L, "I1", null, "M1", 100L, 7L);
        t2 = save(2, "b", "1", "SN2", 10L, "I1", "X2", null, 100L, 8L);
        t3 = save(3, "a", "0", "SN1", 10L, "I3", null, "M1", 200L, 7L);
        // App type 20, customer 9 and null fields keep this row out of every result.
        save(4, null, "1", null, 20L, null, null, null, null, 9L);
    }

    @Test
    void findsTerminalByResourceId() {
        assertEquals(t1, terminals.findByResourceIdAndDataStatus(1, "1"));
        // Secrets are "s" plus the id, so terminal 1 holds s1 and s2 finds nothing.
        assertEquals(t1, terminals.findByResourceIdAndResourceSecretAndDataStatus(1L, "s1", "1"));
        assertNull(terminals.findByResourceIdAndResourceSecretAndDataStatus(1L, "s2", "1"));
    }

    @Test
    void identifiesDevice() {
        assertNull(terminals.findByTerminalSNAndIotAppTypeId("SN9", 10L));
        // SN1 with app type 10 matches terminals 1 and 3, so the single-result method throws.
        assertThrows(IncorrectResultSizeDataAccessException.class,
                () -> terminals.findByTerminalSNAndIotAppTypeId("SN1", 10L));
        // Adding ICCID I1 leaves only terminal 1, since terminal 3 holds I3.
        assertEquals(t1, terminals.findByTerminalSNAndIotAppTypeIdAndIccid("SN1", 10L, "I1"));
        assertEquals(t1, terminals.findByImei("E1"));
        // E1 hits terminal 1 and id 2 hits terminal 2, so two results make it throw.
        assertThrows(IncorrectResultSizeDataAccessException.class, () -> terminals.findByImeiOrResourceId("E1", 2L));
        assertEquals(t2, terminals.findByIccidOrImsiOrMsisdn("-", "X2", "-"));
        assertEquals(t1, terminals.findByResourceIdAndIccidIsNotNullOrImsiIsNotNullAndMsisdnIsNull(1L));
    }

    @Test
    void checksDuplicates() {
        assertEquals(List.of(t2), terminals.findByIccidAndDataStatusAndResourceIdNot("I1", "1", 1L));
        // In derived names And binds tighter than Or: SN1 alone pulls in terminals 1 and 3, while
        // I1 with status 0 matches nothing.
        assertEquals(List.of(t1, t3), terminals.findByTerminalSNOrIccidAndDataStatus("SN1", "I1", "0"));
    }

    @Test
    void findsNameAndSerialNumberWithinSpecAndCustomer() {
        // Name a under spec 5 and customer 7 matches terminals 1 and 3; excluding id 1 leaves 3.
        assertEquals(List.of(t3), terminals.findBySpecIdAndCustomerIdAndResourceNameAndResourceIdNot(5L, 7L, "a", 1L));
        assertEquals(List.of(t1), terminals.findBySpecIdAndCustomerIdAndTerminalSNAndResourceIdNot(5L, 7L, "SN1", 3L));
    }

    @Test
    void findsTerminalsOfGroup() {
        assertEquals(List.of(t1, t2), terminals.findByPositionId(100L));
        // Terminal 3 drops out on status 0 and terminal 4 on customer 9.
        assertEquals(List.of(t1, t2), terminals.findBySpecIdAndDataStatusAndCustomerIdIn(5L, "1", List.of(7L, 8L)));
    }

    @Test
    void findsBySpecification() {
        // The lambda builds the criteria predicate customerId = 7, matching terminals 1 and 3.
        assertEquals(List.of(t1, t3), terminals.findAll((root, query, cb) -> cb.equal(root.get("customerId"), 7L)));
    }

    /**
     * Fixes the secret as s plus id, the IMEI as E plus id and spec 5 for every row, and returns
     * the saved entity for equality checks.
     */
    private Terminal save(long id, String name, String status, String sn, Long appType, String iccid, String imsi,
            String msisdn, Long positionId, Long customerId) {
        Terminal terminal = new Terminal();
        terminal.setResourceId(id);
        terminal.setResourceName(name);
        terminal.setResourceSecret("s" + id);
        terminal.setDataStatus(status);
        terminal.setTerminalSN(sn);
        terminal.setIotAppTypeId(appType);
        terminal.setIccid(iccid);
        terminal.setImei("E" + id);
        terminal.setImsi(imsi);
        terminal.setMsisdn(msisdn);
        terminal.setPositionId(positionId);
        terminal.setSpecId(5L);
        terminal.setCustomerId(customerId);
        return terminals.save(terminal);
    }
}
