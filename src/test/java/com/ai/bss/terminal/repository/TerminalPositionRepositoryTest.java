/*
 * Checks the single-result lookup of a position by its id in a JPA-only test slice.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.TerminalPosition;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;

import static org.junit.jupiter.api.Assertions.*;

@DataJpaTest
class TerminalPositionRepositoryTest {

    @Autowired
    TerminalPositionRepository positions;

    @Test
    void findsPositionById() {
        TerminalPosition position = new TerminalPosition();
        position.setPositionId(100L);
        positions.save(position);
        // Equality is field-based through Lombok, so the found entity matches the saved one
        // whichever instance comes back.
        assertEquals(position, positions.findByPositionId(100L));
        // A missing id yields null rather than an exception.
        assertNull(positions.findByPositionId(9L));
    }
}
