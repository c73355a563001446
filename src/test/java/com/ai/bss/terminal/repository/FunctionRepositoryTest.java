/*
 * Checks the lookup of functions by the resourceId they point at, in a @DataJpaTest slice that
 * starts only the JPA layer.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.Function;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;

import static org.junit.jupiter.api.Assertions.*;

@DataJpaTest
class FunctionRepositoryTest {

    @Autowired
    FunctionRepository functions;

    @Test
    void findsFunctionsOfTerminal() {
        // Functions 1 and 2 go to resource 1 and function 3 goes to resource 2, so resource 1 must
        // yield two.
        for (long id = 1; id <= 3; id++) {
            Function function = new Function();
            function.setFunctionId(id);
            function.setResourceId(id < 3 ? 1L : 2L);
            functions.save(function);
        }
        assertEquals(2, functions.findByResourceId(1L).size());
        // An unknown resource gives an empty list, not null.
        assertTrue(functions.findByResourceId(9L).isEmpty());
    }
}
