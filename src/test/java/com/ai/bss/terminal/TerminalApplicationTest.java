/*
 * Starts the full application and checks that a terminal can be saved, found and deleted through
 * the repository.
 */
package com.ai.bss.terminal;

import com.ai.bss.terminal.model.Terminal;
import com.ai.bss.terminal.repository.TerminalRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.*;

/**
 * UseMainMethod.ALWAYS runs TerminalApplication.main to build the context, so startup through main
 * is covered.
 */
@SpringBootTest(useMainMethod = SpringBootTest.UseMainMethod.ALWAYS)
class TerminalApplicationTest {

    @Autowired
    TerminalRepository terminals;

    @Test
    void startsAndStoresTerminals() {
        // Only the key is set; every other column stays null.
        Terminal terminal = new Terminal();
        terminal.setResourceId(1L);
        terminals.save(terminal);
        assertTrue(terminals.findById(1L).isPresent());
        // The existence check after deleting shows that the removal reached the store.
        terminals.deleteById(1L);
        assertFalse(terminals.existsById(1L));
    }
}
